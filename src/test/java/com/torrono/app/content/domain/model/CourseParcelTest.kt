package com.torrono.app.content.domain.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A course travels to its screens as a parcel: it must read back whole, lessons, life-wheel categories and enrollment included. */
@RunWith(RobolectricTestRunner::class)
class CourseParcelTest {

    @Test
    fun courseWithLessonsAndLifeWheelCategoriesReadsBackAsWritten() {
        val lesson = Lesson("l1", "Breathe", "Two minutes", null, listOf("c1"), Lesson.LessonType.VIDEO, emptyList())
        val course = Course("co1", "Calm", "A week of calm", "https://media.example/calm.png", true, false,
            listOf(lesson), "en", listOf("-KRnSRNrRBgarVpAVmNf", "-KRnSRNt_2I6J6cQ3Kzv"), null, listOf("sleep"), CourseEnrollment(true, false))

        val parcel = Parcel.obtain()
        course.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Course.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(course, read)
    }
}
