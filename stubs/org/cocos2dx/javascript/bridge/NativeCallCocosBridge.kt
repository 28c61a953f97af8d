// Stand-in for the Cocos game's native-to-script bridge (the engine is not rebuilt): the game keeps the last value
// handed to each callback name.
package org.cocos2dx.javascript.bridge

object NativeCallCocosBridge {
    private val values = HashMap<String, Any?>()

    fun lastValue(name: String): Any? = synchronized(values) { values[name] }

    class CallbackFunction(private val name: String) {
        fun callback(data: Any?) {
            synchronized(values) { values[name] = data }
        }
    }
}
