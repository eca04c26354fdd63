package com.jalvirio.common.base.mvvm

/** The view model of screens that load nothing themselves. */
class EmptyViewModel : BaseViewModel()
