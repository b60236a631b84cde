// Join: the otpview-pinview listener (stand-in in stubs/in/aabhasjindal/otptextview) under its shrunk name.
package otp

typealias OtpListener = `in`.aabhasjindal.otptextview.OTPListener
