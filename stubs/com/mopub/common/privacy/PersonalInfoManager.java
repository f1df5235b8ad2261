// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.common.privacy;

public class PersonalInfoManager {
    public Object a;
    public Object l;
    public Object j;
    public Object i;
    public Object c_4;
    public <R> R gdprApplies() { return null; }
    public <R> R d() { return null; }
    public Object h;
}
