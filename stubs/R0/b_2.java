// Stand-in for the stream's ICY headers.
package R0;

public class b_2 {
}
