/*
 * Open, empty Serializable base; subclasses inherit Java serializability through it.
 */
package com.dreamlin.data_core.model

import java.io.Serializable

open class BaseBean : Serializable
