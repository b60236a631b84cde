/*
 * Declares an abstract class with no members.
 */
package com.bs.cards.compose;

public abstract class CardsComposeSpec {
}
