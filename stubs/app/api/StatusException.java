// Stand-in for the Play-services API exception carrying a Status (not rebuilt).
package app.api;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    /**
     * A null status message shows as "null" here; ApiException shows empty text.
     */
    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
    }
}
