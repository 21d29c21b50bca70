/*
 * Converts checklists between the domain model and their Firebase form, in both directions, and
 * takes the first checklist of a list.
 */
package app.goal.data2

import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.goal.task.data.firebase.FirebaseChecklist
import com.torrono.app.goal.task.data.firebase.FirebaseChecklistItem
import goal.Checklist
import org.joda.time.DateTime

fun FirebaseDatabase.toFirebaseChecklist(checklist: Checklist): FirebaseChecklist {
    // A non-String id, such as null for a new checklist, is replaced by a freshly pushed key, so
    // each stored checklist and item gets a String id.
    val fId = checklist.id as? String ?: snapshotKey()
    val fItems = checklist.items.map {
        FirebaseChecklistItem(
            id = it.id as? String ?: itemsKey(),
            title = it.title,
            checkedAt = it.checkedAt?.millis
        )
    }
    return FirebaseChecklist(id = fId, items = fItems)
}

// Generates a fresh push ID under the root reference
private fun FirebaseDatabase.snapshotKey(): String {
    return this.reference.push().key!!
}

// Generates a fresh push ID under the "items" child
private fun FirebaseDatabase.itemsKey(): String {
    return this.reference.child("items").push().key!!
}

fun FirebaseChecklist.toChecklist(): Checklist {
    val iId = this.id
    val items = this.items.map {
        // Stored millis become a DateTime again, and a null checkedAt stays null.
        Checklist.Item(it.id, it.title, it.checkedAt?.let { DateTime(it) })
    }
    return Checklist(iId, items)
}

/**
 * Returns null for an empty list and ignores every checklist after the first.
 */
fun List<FirebaseChecklist>.firstChecklist(): Checklist? = this.firstOrNull()?.toChecklist()
