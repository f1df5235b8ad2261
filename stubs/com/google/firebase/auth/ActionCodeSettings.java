// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.firebase.auth;

public class ActionCodeSettings {
    public boolean i;
    public boolean k;
    public String e;
    public String f;
    public String g;
    public String h;
    public String j;
    public String n;
}
