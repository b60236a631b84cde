package com.bs.commonattributes.faq

/**
 * Handed to the ticket success sheet: the FAQ fragment whose tickets tab then opens on the new
 * ticket, and the mode the sheet was opened in.
 */
class FaqCreateTicketListener(val faqFragment: FaqFragment, val mode: Int) : FaqCallback
