package com.bs.cards.model.faq.createTicketResponse

// A ticket's status history as the feedback detail carries it; no caller reads into it yet.
class TicketStatusLogs
