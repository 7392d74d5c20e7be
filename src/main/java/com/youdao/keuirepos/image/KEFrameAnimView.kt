/*
 * Plays a frame-by-frame animation described by an XML resource whose item tags point at raw image
 * resources and give per-frame durations. A background thread reads every item into a Frame
 * holding undecoded bytes, and the main thread then starts a chain of animateRawManually calls.
 * Each step shows one frame and frees the previous frame's bitmap. It also starts a delay timer
 * and decodes the following frame on another thread, and the chain only advances once both of
 * those have finished. The volatile running flag is set by play, cleared by stop and checked at
 * the start of every step, and isLoop restarts from frame 0 after the last frame.
 */
package com.youdao.keuirepos.image

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class KEFrameAnimView : AppCompatImageView {

    private var mFrames: MutableList<Frame>? = null
    var animListener: KEFrameAnimView.OnAnimationListener? = null
    var isLoop: Boolean = false
    /**
     * Written by play and stop, read at the start of each step; once false, the next step returns
     * at once, so the chain ends without calling onStop.
     */
    @Volatile
    private var running: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * running is set before loading starts because the first step only runs after the background
     * load finishes and would return at once otherwise.
     */
    fun play(resId: Int) {
        this.running = true
        animateRawManuallyFromXML(resId)
    }

    fun stop(){
        this.running = false
    }

    private fun animateRawManuallyFromXML(resourceId: Int) {
        loadFromXml(resourceId, context, object : OnDrawableLoadedListener {
            override fun onDrawableLoaded(drawableFrames: List<Frame>) {
                animListener?.run {
                    onStart()
                }
                animateRawManually(drawableFrames)
            }
        })
    }

    /**
     * Builds a new frame list on every call. Each <item> becomes a Frame holding undecoded bytes.
     * The list is stored in mFrames and delivered through a Handler on the main Looper, so a chain
     * still playing the previous list is not changed under it by this loading thread.
     */
    private fun loadFromXml(resourceId: Int, context: Context, onDrawableLoadedListener: OnDrawableLoadedListener?) {
        Thread(object: Runnable { override fun run() {
            val frames: MutableList<Frame> = ArrayList()

            val xml = context.resources.getXml(resourceId)
            try {

                var eventType = xml.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (xml.name == "item") {

                            val count = xml.getAttributeCount()
                            var bytes: ByteArray? = null
                            // Stays 1000 ms when the item has no duration attribute;
                            // getAttributeIntValue also falls back to 1000 when the value cannot
                            // be read.
                            var duration = 1000

                            for (i in 0 until count) {
                                if (xml.getAttributeName(i) == "drawable") {
                                    // The attribute value has the form "@<id>"
                                    val drawableId = Integer.parseInt(xml.getAttributeValue(i).substring(1))
                                    val inputStream = context.resources.openRawResource(drawableId)
                                    bytes = inputStream.use { toByteArray(it) }
                                } else if (xml.getAttributeName(i) == "duration") {
                                    duration = xml.getAttributeIntValue(i, 1000)
                                }
                            }

                            val frame = Frame()
                            frame.bytes = bytes
                            frame.duration = duration
                            frames.add(frame)
                        }
                    }
                    eventType = xml.next()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: XmlPullParserException) {
                e.printStackTrace()
            } finally {
                xml.close()
            }

            // Parse errors are only printed, so any frames read before the error are still
            // delivered.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                mFrames = frames
                onDrawableLoadedListener?.run {
                    onDrawableLoaded(frames)
                }
            }

        }}).start()
    }

    /**
     * frames must be non-empty and frameNumber must be in range, because frames[frameNumber] is
     * read before anything else.
     */
    private fun animateRawManually(frames: List<Frame>, frameNumber: Int = 0) {
        if(!running){
            return;
        }
        val frame = frames[frameNumber]
        // Only frame 0 is decoded here on the main thread; every later frame was already decoded
        // by the previous step's background thread.
        if (frameNumber == 0) {
            val res = context.resources
            val bitmap = BitmapFactory.decodeByteArray(frame.bytes, 0, frame.bytes!!.size)
            frame.drawable = BitmapDrawable(res, bitmap)
        } else {
            val drawable = frames[frameNumber - 1].drawable
            val bitmapDrawable: BitmapDrawable = drawable!! as BitmapDrawable
            // The previous frame is no longer shown, so its bitmap is recycled, and its isReady is
            // reset so a later loop pass starts the handshake from false.
            bitmapDrawable.bitmap.recycle()
            frames[frameNumber - 1].drawable = null
            frames[frameNumber - 1].isReady = false
        }

        setImageDrawable(frame.drawable)

        animListener?.run{
            onNextFrame(frameNumber)
        }

        // The next frame is shown once both its delay has passed and its bitmap is decoded;
        // whichever finishes first marks it ready, the second one shows it.
        Handler().postDelayed({
            // If the view now shows a different drawable, for example after another play call,
            // this timer does nothing and that chain ends here.
            if (this@KEFrameAnimView.drawable === frame.drawable) {
                // Example: frame 2 lasts 100 ms. If frame 3 decodes at 40 ms, the decoder sets
                // isReady and this timer shows frame 3 at 100 ms. If decoding takes 150 ms, the
                // timer sets isReady and the decoder shows frame 3 at 150 ms.
                if (frameNumber + 1 < frames.size) {
                    if (frames[frameNumber + 1].isReady) {
                        animateRawManually(frames, frameNumber + 1)
                    } else {
                        frames[frameNumber + 1].isReady = true
                    }
                } else {
                    animListener?.run{
                        onStop()
                    }
                    // onStop fires after every pass. When looping, the last frame's flag is
                    // cleared and the chain restarts at frame 0, which decodes it again.
                    if (isLoop) {
                        frame.isReady = false
                        animateRawManually(frames)
                    }
                }
            }
        }, frame.duration.toLong())

        if (frameNumber + 1 < frames.size) {
            Thread {

                val nextFrame = frames[frameNumber + 1]
                val res = getContext().resources
                val bitmap = BitmapFactory.decodeByteArray(nextFrame.bytes, 0, nextFrame.bytes!!.size)
                nextFrame.drawable = BitmapDrawable(res, bitmap)

                // The handshake is posted back to the main thread, so isReady is only read and
                // written there.
                Handler(Looper.getMainLooper()).post {
                    if (nextFrame.isReady) {
                        animateRawManually(frames, frameNumber + 1)
                    } else {
                        nextFrame.isReady = true
                    }
                }
            }.start()
        }



    }

    /**
     * Holds one frame's encoded bytes, its decoded drawable (kept only while the frame is current
     * or next), its duration in milliseconds and its readiness flag.
     */
    class Frame {
        internal var bytes: ByteArray? = null
        internal var drawable: Drawable? = null
        internal var duration: Int = 0
        internal var isReady: Boolean = false
    }

    interface OnDrawableLoadedListener {
        fun onDrawableLoaded(drawableFrames: List<Frame>)
    }

    public interface OnAnimationListener {
        fun onStart()

        fun onStop()

        fun onNextFrame(animNumber: Int)
    }

    @Throws(IOException::class)
    private fun toByteArray(input: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var n: Int = input.read(buffer)
        while (-1 != n) {
            output.write(buffer, 0, n)
            n = input.read(buffer)
        }
        return output.toByteArray()
    }
}
