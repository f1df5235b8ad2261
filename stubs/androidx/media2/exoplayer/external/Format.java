// Stand-in for an ExoPlayer/media2 type (not rebuilt): only the members the first commit calls.
package androidx.media2.exoplayer.external;

public class Format {
    /**
     * Fields here are non-final and start unset, unlike the library's Format, whose public fields
     * are all final and set by its constructor.
     */
    public String m;
    public androidx.media2.exoplayer.external.metadata.Metadata k;
    public Object p;
    public int i_3;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object j;
    public Object l;
    public Object n;
    public Object o;
    public Object q;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
    public int v;
    public Object x;
    public Object w;
    public Object y;
    public Object z;
    public Object A;
    public Object B;
    public Object C;
    public Object D;
    public Object E;
    public Object F;
    public Object G;
    public Format f(Object p0) { return null; }
    public Format a(Object p0, androidx.media2.exoplayer.external.metadata.Metadata p1) { return null; }
    public Format() {}
    public Format(Object p0, Object p1, Object p2, Object p3, int p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20, Object p21, Object p22, Object p23, Object p24, Object p25, Object p26, Object p27, Object p28) {}
}
