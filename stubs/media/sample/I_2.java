// Stand-in for the player's set of events passed to listeners.
package media.sample;

public class I_2 {
}
