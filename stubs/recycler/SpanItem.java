// Stand-in for a span lookup entry: the adapter position it belongs to.
package recycler;

public class SpanItem {
   public int position;
}
