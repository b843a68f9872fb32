// Stand-in for the audio event dispatch task: holds the dispatcher, config and kind; no engine listens.
package q0;

public class n_2 implements Runnable {
    public final D0.E_2 dispatcher;
    public final N_2 config;
    public final int kind;

    public n_2(D0.E_2 dispatcher, N_2 config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
