// Stand-in for the DRM event listener type.
package drm;

public interface DrmEventListener {
}
