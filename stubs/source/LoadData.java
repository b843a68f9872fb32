// Stand-in for the media load data of a source event.
package source;

public class LoadData {
}
