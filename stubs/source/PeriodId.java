// Stand-in for the media period id: period uid and window sequence number.
package source;

public class PeriodId {
    public final Object periodUid;
    public final long sequenceNumber;

    public PeriodId(Object periodUid, long sequenceNumber) {
        this.periodUid = periodUid;
        this.sequenceNumber = sequenceNumber;
    }

    public PeriodId withPeriodUid(Object periodUid) {
        return new PeriodId(periodUid, sequenceNumber);
    }
}
