/*
 * Receives the outcome of a pipe request. A received descriptor is wrapped in an
 * AutoCloseInputStream, which closes the descriptor when the stream closes, and delivered to the
 * owner's pipeResult. A status instead fails the result with a PipeError built from its e and f
 * fields.
 */
package app.ads;

import android.os.ParcelFileDescriptor;

import app.ads.util.PipeError;
import com.google.android.gms.ads.internal.util.zzaq;

public final class PipeReceiverStub extends DescriptorCallbackStub {
    public final PipeRequest owner;

    public PipeReceiverStub(PipeRequest request) {
        this.owner = request;
    }

    @Override
    public final void onDescriptorReceived(ParcelFileDescriptor parcelFileDescriptor) {
        this.owner.pipeResult.deliver(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
    }

    @Override
    public final void onStatusReceived(zzaq zzaq) {
        this.owner.pipeResult.fail(new PipeError(zzaq.e, zzaq.f));
    }
}
