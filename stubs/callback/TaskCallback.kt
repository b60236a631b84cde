// Stand-in for a Play-services task callback type the shrinker merged into the app's helpers; no
// caller uses a member of it.
package callback

interface TaskCallback
