package com.dreamlin.data_core.functional

/** A result that is either a failure ([Left]) or a value ([Right]). */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    /**
     * Exactly one branch runs: fnL for a Left, fnR for a Right.
     */
    fun <T> fold(fnL: (L) -> T, fnR: (R) -> T): T = when (this) {
        is Left -> fnL(a)
        is Right -> fnR(b)
    }
}
