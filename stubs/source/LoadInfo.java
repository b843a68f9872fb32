// Stand-in for the load event info of a source event.
package source;

public class LoadInfo {
}
