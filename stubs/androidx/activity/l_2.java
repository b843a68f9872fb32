// Stand-in for the obfuscated fully-drawn reporter: a(reporter) runs its report action.
package androidx.activity;

public class l_2 {
    public final Runnable report;

    public l_2(Runnable report) {
        this.report = report;
    }

    public static void a(l_2 reporter) {
        reporter.report.run();
    }
}
