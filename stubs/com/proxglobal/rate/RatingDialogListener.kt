// Replacement for the Prox rating dialog listener.
package com.proxglobal.rate

interface RatingDialogListener {
    fun onSubmitButtonClicked(rate: Int, comment: String?)
    fun onChangeStar(rate: Int)
    fun onLaterButtonClicked()
    fun onDone()
}
