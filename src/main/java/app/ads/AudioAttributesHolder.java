/*
 * Lazily builds one AudioAttributes for media usage with unknown content type and no flags, then
 * caches it on the instance. On API 29 and above it also allows capture by all, and on API 32 and
 * above it sets automatic spatialization. Every instance is equal to every other and shares one
 * hash code, whatever the cached field holds.
 */
package app.ads;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {

  public static final AudioAttributesHolder DEFAULT = new AudioAttributesHolder();

  public AudioAttributes audioAttributes;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || AudioAttributesHolder.class != o.getClass()) {
      return false;
    }
    AudioAttributesHolder that = (AudioAttributesHolder) o;
    return true;
  }

  @Override
  public int hashCode() {
    return 486696559;
  }

  public AudioAttributes getAudioAttributes() {
    if (audioAttributes == null) {
      AudioAttributes.Builder builder =
          new AudioAttributes.Builder()
              .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
              .setFlags(0)
              .setUsage(AudioAttributes.USAGE_MEDIA);
      if (DeviceInfo.SDK_INT >= 29) {
        AudioAttributesApi29.setAllowedCapturePolicy(builder, AudioAttributes.ALLOW_CAPTURE_BY_ALL);
      }
      if (DeviceInfo.SDK_INT >= 32) {
        AudioAttributesApi32.setSpatializationBehavior(
            builder, AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
      }
      this.audioAttributes = builder.build();
    }
    return audioAttributes;
  }
}
