// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class StreamPeriod {
    public Object seekInfo;
    public Object released;
    public Object prepared;
    public Object queuesBuilt;
    public Object sampleBuffers;
    public Object loadCondition;
    public Object durationUs;
    public Object hasAudioOrVideo;
    public androidx.media2.exoplayer.external.metadata.icy.IcyHeaders icyHeaders;
    public Object trackStates;
    public Object contentLength;
    public Object dataType;
    public Object preparedState;
    public Object listener;
    public Object callback;
    public static class PreparedState {}
}
