// Stand-in for an SDK internal type (not rebuilt): the error-code enum that types.LegacyErrorCode also names.
package app.adapi;

public class AdStatus extends types.LegacyErrorCode {
}
