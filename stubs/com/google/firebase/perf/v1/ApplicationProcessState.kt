// Stand-in for Firebase Performance's process-state enum (not served).
package com.google.firebase.perf.v1

enum class ApplicationProcessState { APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND }
