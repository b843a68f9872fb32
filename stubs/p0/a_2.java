// Stand-in for the engine's analytics event time.
package p0;

public class a_2 {
}
