// Stand-in for a snapping-layout type the shrinker merged into h0_2; no caller uses a member.
package androidx.compose.foundation.gestures.snapping

interface e_2
