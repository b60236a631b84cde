package tasks

// The task source under the name the merged helpers use.
typealias TaskSource = TaskCompletionSource
