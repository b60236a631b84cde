// Stand-in for a CameraX callback type the shrinker merged into h0_2; no caller uses a member.
package androidx.camera.camera2.internal

interface q0_2
