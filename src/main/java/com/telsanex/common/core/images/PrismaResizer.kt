/*
 * Holds one image URL template and turns it into a concrete resized image URL by filling the
 * placeholders {transformation}, {width}x{height}, {parameters}, {title} and {format}. Each
 * instance method passes the held URL, a transformation and sizing arguments to the companion
 * buildUrl, which does all the substitution. The class is Parcelable and carries only the URL
 * string: writeToParcel writes it, and CREATOR reads it back into a new instance. A null or empty
 * template comes back as an empty string, or unchanged, with no placeholder touched.
 */
package com.telsanex.common.core.images

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import kotlin.math.max

@Keep
class PrismaResizer(private val originUrl: String?) : Parcelable {
    companion object {
        const val CROP_RIGHT = "left"
        const val CROP_LEFT = "right"
        const val CROP_BOTTOM = "top"
        const val CROP_TOP = "bottom"
        const val TRANSFORM_PAD: String = "pad"
        const val TRANSFORM_FIT: String = "fit"
        const val TRANSFORM_SCALE: String = "scale"
        const val FORMAT_JPG: String = "jpg"
        const val FORMAT_PNG: String = "png"
        const val QUALITY_HIGH = 80
        const val QUALITY_MEDIUM = 45
        const val QUALITY_LOW = 35
        const val DEFAULT_NAME = "image"

        /**
         * The size placeholder is matched as the whole literal "{width}x{height}", and
         * String.replace swaps every occurrence of it.
         */
        private const val PATTERN_SIZE = "{width}x{height}"
        private const val PATTERN_IMAGE_NAME = "{title}"
        private const val PATTERN_IMAGE_FORMAT = "{format}"
        private const val PATTERN_TRANSFORMATION = "{transformation}"
        private const val PATTERN_PARAMETERS = "{parameters}"
        @JvmField
        val CREATOR: Parcelable.Creator<PrismaResizer> = PrismaResizerCreator()

        fun buildUrl(
            url: String?,
            transformation: String = TRANSFORM_FIT,
            width: Int = 0,
            height: Int = 0,
            imageSizeString: String? = null,
            name: String = DEFAULT_NAME,
            quality: Int = QUALITY_HIGH,
            crop: String? = null,
            format: String = FORMAT_JPG
        ): String {
            var parameters = ""
            // Only a null or empty URL skips substitution: null becomes "" and an empty URL is
            // returned as it is.
            val actualTransformation: String = if (TextUtils.isEmpty(url)) {
                url ?: ""
            } else {
                var actualFormat = format

                if (url.isNullOrEmpty().not()) {
                    // Any URL ending in "png" forces png output, whatever format was asked for,
                    // and so also drops the quality parameter, which is added only for jpg.
                    if (url?.endsWith(FORMAT_PNG) == true) {
                        actualFormat = FORMAT_PNG
                    }
                }

                var imageUrl: String = url.orEmpty()
                // Any transformation string is inserted, but only scale and fit fill in the size,
                // so for pad or anything else the {width}x{height} literal stays in the URL.
                imageUrl = imageUrl.replace(PATTERN_TRANSFORMATION, transformation)

                if (FORMAT_JPG == actualFormat) {
                    // With the default QUALITY_HIGH this yields "quality/80".
                    parameters = "quality/$quality"
                }

                when (transformation) {
                    TRANSFORM_SCALE -> {
                        val autoImageSizeString: Boolean = imageSizeString.isNullOrBlank()

                        // A non-blank size string is inserted verbatim, for example "300x200", and
                        // width and height are ignored.
                        if (!autoImageSizeString) {
                            // the result of this check is not used
                            imageSizeString!!.contains("auto")

                            imageUrl = imageUrl.replace(PATTERN_SIZE, imageSizeString)
                        } else {
                            when {
                                width > 0 && height > 0 -> {
                                    imageUrl =
                                        imageUrl.replace(PATTERN_SIZE, "${width}x$height")
                                }
                                // With neither dimension given, the width falls back to 200 and
                                // the height to "auto", giving "200xauto".
                                width <= 0 && height <= 0 -> {
                                    imageUrl =
                                        imageUrl.replace(PATTERN_SIZE, "200xauto")
                                }
                                else -> {
                                    // One side given: scaleToHeight(150) leaves width 0, giving
                                    // "autox150"; scaleToWidth(300) gives "300xauto".
                                    val scalingWidth = if (width <= 0) "auto" else width.toString()

                                    val scalingHeight = if (height <= 0) "auto" else height.toString()

                                    imageUrl = imageUrl.replace(PATTERN_SIZE, "${scalingWidth}x$scalingHeight")
                                }
                            }
                        }
                    }
                    TRANSFORM_FIT -> {
                        if (crop != null) {
                            // Crop joins any quality part with a slash, giving
                            // "quality/80/crop-from/top"; for png it is just "crop-from/top".
                            if (!parameters.isNullOrBlank()) {
                                parameters = parameters + "/"
                            }

                            parameters =
                                parameters + "crop-from/" + crop
                        }

                        if (imageSizeString.isNullOrBlank()) {
                            if (width > 0 && height > 0) {
                                imageUrl =
                                    imageUrl.replace(PATTERN_SIZE, "${width}x$height")
                            } else {
                                // With one side missing, a square of the larger side is used:
                                // width 0 and height 120 give "120x120"; with both non-positive,
                                // "200x200".
                                var maxSize: Int = max(height, width)

                                if (maxSize <= 0) {
                                    maxSize = 200
                                }

                                imageUrl =
                                    imageUrl.replace(
                                        PATTERN_SIZE,
                                        "${maxSize}x$maxSize"
                                    )
                            }
                        } else {
                            imageUrl =
                                imageUrl.replace(
                                    PATTERN_SIZE,
                                    imageSizeString
                                )
                        }
                    }
                    else -> {
                        // NO-OP
                    }
                }

                // An empty parameters segment becomes "_", so that path segment is never left
                // empty.
                parameters = if (parameters.isNullOrBlank()) {
                    "_"
                } else {
                    parameters ?: ""
                }

                // The name (default "image") and the resolved format are filled in last, after
                // size and parameters.
                imageUrl
                    .replace(PATTERN_PARAMETERS, parameters)
                    .replace(PATTERN_IMAGE_NAME, name)
                    .replace(PATTERN_IMAGE_FORMAT, actualFormat)
            }

            return actualTransformation
        }
    }

    /**
     * Reads exactly the one string that writeToParcel writes, so the two must stay in step.
     */
    class PrismaResizerCreator : Parcelable.Creator<PrismaResizer> {
        override fun createFromParcel(parcel: Parcel): PrismaResizer {
            return PrismaResizer(parcel.readString())
        }

        override fun newArray(size: Int): Array<PrismaResizer?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when the URL is non-null and holds at least one non-blank character.
     */
    fun hasImage(): Boolean {
        return !(originUrl ?: "").isNullOrBlank()
    }

    /**
     * Uses the fit transformation with the size string inserted verbatim; width and height keep
     * their default of 0 and go unused.
     */
    fun exactSize(
        imageSizeString: String,
        crop: String? = null,
        name: String = DEFAULT_NAME,
        quality: Int = QUALITY_HIGH,
        format: String = FORMAT_JPG
    ) = buildUrl(
        originUrl,
        TRANSFORM_FIT,
        imageSizeString = imageSizeString,
        crop = crop,
        name = name,
        quality = quality,
        format = format
    )

    /**
     * Width stays 0, so this yields "autox<height>", or "200xauto" when height is not positive.
     */
    fun scaleToHeight(
        height: Int,
        name: String = DEFAULT_NAME,
        quality: Int = QUALITY_HIGH,
        format: String = FORMAT_JPG
    ) = buildUrl(
        originUrl,
        TRANSFORM_SCALE,
        height = height,
        crop = null,
        name = name,
        quality = quality,
        format = format
    )

    /**
     * Height stays 0, so this yields "<width>xauto", or "200xauto" when width is not positive.
     */
    fun scaleToWidth(
        width: Int,
        name: String = DEFAULT_NAME,
        quality: Int = QUALITY_HIGH,
        format: String = FORMAT_JPG
    ) = buildUrl(
        originUrl,
        TRANSFORM_SCALE,
        width = width,
        crop = null,
        name = name,
        quality = quality,
        format = format
    )

    /**
     * Both sides positive give an exact "WxH"; otherwise fit falls back to a square of the larger
     * side, or 200x200.
     */
    fun exactSize(
        width: Int,
        height: Int,
        crop: String? = null,
        name: String = DEFAULT_NAME,
        quality: Int = QUALITY_HIGH,
        format: String = FORMAT_JPG
    ) = buildUrl(
        originUrl,
        TRANSFORM_FIT,
        width = width,
        height = height,
        crop = crop,
        name = name,
        quality = quality,
        format = format
    )

    /**
     * Returns the raw, unfilled template, or "" when there is none.
     */
    override fun toString(): String {
        return originUrl ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the URL, the single value createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originUrl)
    }
}
