package com.teltedex.driver.ui.ticketCreation

/**
 * One-off events of the help and support screens; postSideEffect handles none yet.
 */
sealed interface SideEffect
