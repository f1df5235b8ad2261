/*
 * Changes the speed and pitch of interleaved 16-bit PCM by passing samples through a SonicStream
 * and draining its output into a reusable direct buffer. configure records the sample rate and
 * channel count, and flush builds a fresh SonicStream from them plus the current speed and pitch.
 * queueInput and queueEndOfStream push data in, and getOutput hands back each filled buffer once.
 * sonic exists only after flush, so flush must follow configure before any input is queued; reset
 * drops both the stream and the format.
 */
package app.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class ResamplingAudioProcessor implements AudioProcessor {
    public SonicStream sonic;
    public ByteBuffer outputBuffer;
    public ShortBuffer shortOutputBuffer;
    public ByteBuffer pendingOutput;
    public long totalInputBytes;
    public long totalOutputBytes;
    public boolean inputEnded;
    public float speed = 1f;
    public float pitch = 1f;
    public int channelCount = -1;
    public int sampleRate = -1;

    public ResamplingAudioProcessor() {
        outputBuffer = EMPTY_BUFFER;
        shortOutputBuffer = outputBuffer.asShortBuffer();
        pendingOutput = EMPTY_BUFFER;
    }

    @Override
    public void flush() {
        sonic = new SonicStream(sampleRate, channelCount);
        sonic.speed = speed;
        sonic.pitch = pitch;
        pendingOutput = EMPTY_BUFFER;
        totalInputBytes = 0;
        totalOutputBytes = 0;
        inputEnded = false;
    }

    @Override
    public void queueEndOfStream() {
        SonicStream sonic = this.sonic;
        int remainingFrameCount = sonic.inputFrameCount;
        // Predicts the true output length before any padding is added: speed 2, pitch 1, 100
        // leftover frames, no pitch frames and 10 frames already output give 10 + (int)(50 + 0.5)
        // = 60.
        int expectedOutputFrames = sonic.outputFrameCount
                + (int) ((remainingFrameCount / (sonic.speed / sonic.pitch) + sonic.pitchFrameCount)
                / sonic.pitch + 0.5f);
        // Two maxRequiredFrameCount blocks of silence give the stream enough frames to process the
        // real tail.
        int paddingFrames = sonic.maxRequiredFrameCount + sonic.maxRequiredFrameCount;
        sonic.ensureInputSpace(paddingFrames + remainingFrameCount);
        // Pad the input with silence so the remaining frames get processed.
        for (int i = 0; i < paddingFrames * sonic.channelCount; i++) {
            sonic.inputBuffer[sonic.channelCount * remainingFrameCount + i] = 0;
        }
        sonic.inputFrameCount += paddingFrames;
        sonic.processStreamInput();
        // Trims output produced from the silent padding so that only the predicted frames remain.
        if (sonic.outputFrameCount > expectedOutputFrames) {
            sonic.outputFrameCount = expectedOutputFrames;
        }
        // Leftover input and pitch state are discarded once the tail has been processed.
        sonic.inputFrameCount = 0;
        sonic.remainingInputToCopyFrameCount = 0;
        sonic.pitchFrameCount = 0;
        inputEnded = true;
    }

    @Override
    public ByteBuffer getOutput() {
        // Each filled buffer is returned once; later calls get EMPTY_BUFFER until queueInput
        // produces more.
        ByteBuffer outputBuffer = pendingOutput;
        pendingOutput = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public boolean isEnded() {
        // Ended means the end of stream was queued and no output frames are left waiting.
        return inputEnded
                && (sonic == null || sonic.outputFrameCount == 0);
    }

    @Override
    public void reset() {
        sonic = null;
        outputBuffer = EMPTY_BUFFER;
        shortOutputBuffer = outputBuffer.asShortBuffer();
        pendingOutput = EMPTY_BUFFER;
        channelCount = -1;
        sampleRate = -1;
        totalInputBytes = 0;
        totalOutputBytes = 0;
        inputEnded = false;
    }

    @Override
    public int getOutputEncoding() {
        return 2;
    }

    @Override
    public int getOutputChannelCount() {
        return channelCount;
    }

    @Override
    public boolean configure(int sampleRate, int channelCount, int encoding)
            throws UnhandledAudioFormatException {
        if (encoding != 2) {
            throw new UnhandledAudioFormatException(sampleRate, channelCount, encoding);
        }
        // A false result means the format is unchanged; any encoding other than 2 has already
        // thrown by this point.
        if (this.sampleRate == sampleRate
                && this.channelCount == channelCount) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        return true;
    }

    @Override
    public boolean isActive() {
        // A 0.01 tolerance treats a value such as 1.005 as unchanged, so the processor reports
        // inactive.
        return Math.abs(speed - 1f) >= 0.01f
                || Math.abs(pitch - 1f) >= 0.01f;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        if (inputBuffer.hasRemaining()) {
            ShortBuffer buffer = inputBuffer.asShortBuffer();
            int remaining = inputBuffer.remaining();
            totalInputBytes += remaining;
            // Only whole frames are taken: 4096 stereo bytes are 2048 shorts, which make 1024
            // frames of two samples each.
            int frameCount = buffer.remaining() / sonic.channelCount;
            int sampleCount = sonic.channelCount * frameCount;
            sonic.ensureInputSpace(frameCount);
            buffer.get(sonic.inputBuffer, sonic.inputFrameCount * sonic.channelCount, sampleCount);
            sonic.inputFrameCount += frameCount;
            sonic.processStreamInput();
            // The short view never moves the byte buffer's position, so the position is advanced
            // here to mark the input as consumed.
            inputBuffer.position(inputBuffer.position() + remaining);
        }
        int framesAvailable = sonic.outputFrameCount;
        int bytesAvailable = (framesAvailable
                * channelCount)
                * 2;
        if (bytesAvailable > 0) {
            // A larger native-order direct buffer is allocated only when the pending frames don't
            // fit; otherwise the old buffer is cleared and reused.
            if (outputBuffer.capacity() < bytesAvailable) {
                outputBuffer = ByteBuffer.allocateDirect(bytesAvailable).order(ByteOrder.nativeOrder());
                shortOutputBuffer = outputBuffer.asShortBuffer();
            } else {
                outputBuffer.clear();
                shortOutputBuffer.clear();
            }
            int framesToRead = Math.min(shortOutputBuffer.remaining() / sonic.channelCount,
                    sonic.outputFrameCount);
            shortOutputBuffer.put(sonic.outputBuffer, 0, sonic.channelCount * framesToRead);
            sonic.outputFrameCount -= framesToRead;
            // Shifts any undrained frames to the front of the sonic output array.
            System.arraycopy(sonic.outputBuffer, framesToRead * sonic.channelCount,
                    sonic.outputBuffer, 0, sonic.outputFrameCount * sonic.channelCount);
            totalOutputBytes += bytesAvailable;
            // The limit marks the valid bytes, since a reused buffer may be larger than this
            // chunk.
            outputBuffer.limit(bytesAvailable);
            pendingOutput = outputBuffer;
        }
    }
}
