/*
 * Describes one audio track by its group index and its track index within that group, plus label,
 * language, a selection flag and optional bitrate, sample rate, channel count and codec. The two
 * indexes are primitives and cannot be null, while the boxed and string fields may be. Equality,
 * hashing and the text form all use the same nine fields.
 */
package app.playback;

import l8.ge_2;

public final class ExoPlayerAudioTrackData {
    public final long groupIndex;
    public final long trackIndex;
    public final String label;
    public final String language;
    public final boolean isSelected;
    public final Long bitrate;
    public final Long sampleRate;
    public final Long channelCount;
    public final String codec;

    public ExoPlayerAudioTrackData(
            long groupIndex,
            long trackIndex,
            String label,
            String language,
            boolean isSelected,
            Long bitrate,
            Long sampleRate,
            Long channelCount,
            String codec) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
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
        // Demands the exact class, so null and every other type are unequal; the identity shortcut
        // runs only after that check.
        if (o == null || !o.getClass().equals(ExoPlayerAudioTrackData.class)) return false;
        if (this == o) return true;
        ExoPlayerAudioTrackData other = (ExoPlayerAudioTrackData) o;
        // The indexes are compared first, then the remaining fields in declaration order; the
        // first one that differs under ge_2.a ends the comparison with false.
        if (!ge_2.a(groupIndex, other.groupIndex)) return false;
        if (!ge_2.a(trackIndex, other.trackIndex)) return false;
        if (!ge_2.a(label, other.label)) return false;
        if (!ge_2.a(language, other.language)) return false;
        if (!ge_2.a(isSelected, other.isSelected)) return false;
        if (!ge_2.a(bitrate, other.bitrate)) return false;
        if (!ge_2.a(sampleRate, other.sampleRate)) return false;
        if (!ge_2.a(channelCount, other.channelCount)) return false;
        return ge_2.a(codec, other.codec);
    }

    @Override
    public int hashCode() {
        // Seeds with the class hash, then for each of the nine fields multiplies by 31 and adds
        // its ge_2.b value, letting int overflow wrap; the field order matches equals, so equal
        // objects hash alike.
        int result = ExoPlayerAudioTrackData.class.hashCode();
        result = result * 31 + ge_2.b(groupIndex);
        result = result * 31 + ge_2.b(trackIndex);
        result = result * 31 + ge_2.b(label);
        result = result * 31 + ge_2.b(language);
        result = result * 31 + ge_2.b(isSelected);
        result = result * 31 + ge_2.b(bitrate);
        result = result * 31 + ge_2.b(sampleRate);
        result = result * 31 + ge_2.b(channelCount);
        result = result * 31 + ge_2.b(codec);
        return result;
    }

    @Override
    public String toString() {
        return "ExoPlayerAudioTrackData(groupIndex=" + groupIndex
                + ", trackIndex=" + trackIndex + ", label=" + label
                + ", language=" + language + ", isSelected=" + isSelected
                + ", bitrate=" + bitrate + ", sampleRate=" + sampleRate
                + ", channelCount=" + channelCount + ", codec=" + codec + ")";
    }
}
