/*
 * Keeps outgoing command frames in a list and hands them out first-in, first-out. Adding a frame
 * first removes one earlier queued frame with the same first two bytes (header and sub-command),
 * so the newer frame replaces it at the back of the queue. getCmd takes frames from the front.
 */
package com.quaritec.usqueez3.rxble.util

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class CmdQueue @Inject constructor() {

    var queue: MutableList<ByteArray> = mutableListOf()
    var currentCmd: ByteArray = byteArrayOf()

    var isLongpress: Boolean = false


    fun addCmd(byteArray: ByteArray): Boolean {
        Timber.d("addCmd: %s",byteArr2HexStr(byteArray))
        // The duplicate check runs before the add, so the new frame can never match itself.
        val isDuplicate=removeDuplicateCmd(byteArray)

        queue.add(byteArray)
        // Returns false when an older queued frame was replaced, and true otherwise.
        return !isDuplicate
    }

    /**
     * Returns an empty array when the queue is empty, so callers must check its size instead of
     * expecting null.
     */
    fun getCmd(): ByteArray{
        if(queue.size>0) {
            val byteArr=queue[0]
            queue.removeAt(0)
            return byteArr
        }else{
            return byteArrayOf()
        }
    }

    fun clear(){
        queue.clear()
    }

    fun getSize(): Int{
        return queue.size
    }

    /**
     * Only bytes 0 and 1 are compared, so frames with different parameters still count as
     * duplicates, and a frame shorter than two bytes throws. It removes at most the first match,
     * then returns right away, which keeps the index loop valid after removeAt.
     */
    fun removeDuplicateCmd(byteArray: ByteArray): Boolean{
        for(i in 0 until queue.size){
            if(queue[i][0]==byteArray[0] && queue[i][1]==byteArray[1]){
                queue.removeAt(i)
                Timber.d("Removed duplicate command")
                return true
            }
        }
        return false
    }

    fun byteArr2HexStr(byteArray: ByteArray): String {
        var str: String = String();
        for (b in byteArray){
            str+= String.format("",b)+" "
        }
        return str.trim { it <= ' ' }.uppercase(Locale.US)
    }
}
