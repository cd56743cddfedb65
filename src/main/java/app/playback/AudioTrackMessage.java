/*
 * Holds one audio track's description as an immutable value: an id, label, language, a selection
 * flag and optional bitrate, sample rate, channel count and codec, whose boxed Long fields may be
 * null. Equality, hashing and the text form all cover the same eight fields in the same order, so
 * two messages built from equal values compare equal and hash alike.
 */
package app.playback;

import l8.ge_2;

public final class AudioTrackMessage {
    public final String id;
    public final String label;
    public final String language;
    public final boolean isSelected;
    public final Long bitrate;
    public final Long sampleRate;
    public final Long channelCount;
    public final String codec;

    public AudioTrackMessage(String id, String label, String language, boolean isSelected, Long bitrate, Long sampleRate, Long channelCount, String codec) {
        this.id = id;
        this.label = label;
        this.language = language;
        this.isSelected = isSelected;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.codec = codec;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact runtime class, so an object of any other class is unequal even when
        // its fields match; null is rejected before getClass is called.
        if (o != null && o.getClass().equals(this.getClass())) {
            if (this == o) {
                return true;
            } else {
                AudioTrackMessage other = (AudioTrackMessage)o;
                // Fields are compared in declaration order through ge_2.a, and the first mismatch
                // returns false; only when the first seven match is the codec result returned.
                if (!ge_2.a(this.id, other.id)) {
                    return false;
                } else if (!ge_2.a(this.label, other.label)) {
                    return false;
                } else if (!ge_2.a(this.language, other.language)) {
                    return false;
                } else if (!ge_2.a(this.isSelected, other.isSelected)) {
                    return false;
                } else if (!ge_2.a(this.bitrate, other.bitrate)) {
                    return false;
                } else if (!ge_2.a(this.sampleRate, other.sampleRate)) {
                    return false;
                } else if (!ge_2.a(this.channelCount, other.channelCount)) {
                    return false;
                } else {
                    return ge_2.a(this.codec, other.codec);
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Seeds with the class hash, then for each field multiplies by 31 and adds its ge_2.b
        // value, in the order equals checks them; with ge_2.b results x and y for two fields the
        // result is (c*31+x)*31+y, and int overflow wraps silently.
        int result = this.getClass().hashCode();
        result = result * 31 + ge_2.b(this.id);
        result = result * 31 + ge_2.b(this.label);
        result = result * 31 + ge_2.b(this.language);
        result = result * 31 + ge_2.b(this.isSelected);
        result = result * 31 + ge_2.b(this.bitrate);
        result = result * 31 + ge_2.b(this.sampleRate);
        result = result * 31 + ge_2.b(this.channelCount);
        result = result * 31 + ge_2.b(this.codec);
        return result;
    }

    @Override
    public String toString() {
        return "AudioTrackMessage(id=" + this.id + ", label=" + this.label + ", language=" + this.language + ", isSelected=" + this.isSelected + ", bitrate=" + this.bitrate + ", sampleRate=" + this.sampleRate + ", channelCount=" + this.channelCount + ", codec=" + this.codec + ")";
    }
}
