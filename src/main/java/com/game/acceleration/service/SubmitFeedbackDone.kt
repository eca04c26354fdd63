package com.game.acceleration.service

// Nothing is done once the feedback request has completed.
fun submitFeedbackDone(){
}
