// Stand-in for the splitter's settings: the trimmer and the token limit a SplitIterator starts from.
package splitter;

import app.text.matchers.CharMatcher;

public class SplitterSpec {
    public final CharMatcher trimmer;
    public final int limit;

    public SplitterSpec(CharMatcher trimmer, int limit) {
        this.trimmer = trimmer;
        this.limit = limit;
    }
}
