// Stand-in for the list's holder layout info: passed through the record store as is.
package core;

public class HolderInfo {
}
