// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package mediation;

public class MediationRequest {
    public MediationRequest(java.util.Date p0, types.Gender p1, java.util.Set<String> p2, boolean p3, android.location.Location p4) {}
}
