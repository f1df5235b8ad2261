// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.firebase.auth;

public class MultiFactorInfo {
}
