// A join: appcompat's AlertDialog under its shrunk name.
package androidx.appcompat.app

typealias k_2 = AlertDialog
