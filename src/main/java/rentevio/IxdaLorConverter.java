/*
 * Converts a stored template bundle into a domain IxdaLor. It picks the featured image, maps every
 * task through GoalTaskTemplateMapper, turns the enabled wheel categories under one fixed key into
 * goal kinds, and keeps only the content tags set to true. The language id is not read from the
 * stored data; the caller's value is passed through.
 */
package rentevio;

import app.common.ImageData;
import app.image.mapper.FirebaseImageMetadataKt;
import com.torrono.app.goal.template.data.firebase.model.FirebaseGoalTaskTemplate;
import com.torrono.app.goal.template.data.firebase.model.FirebaseIxdaLor;
import com.torrono.app.goal.template.domain.model.GoalTaskTemplate;
import com.torrono.app.goal.template.domain.model.IxdaLor;
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class IxdaLorConverter {

   public static final IxdaLor convertIxdaLor(FirebaseIxdaLor template, String languageId) {
      // Only the image under the featured key is used; when it is absent the image data is null
      // rather than an error.
      FirebaseImageMetadata metadata = (FirebaseImageMetadata)template.getImages().get("featured");

        ImageData imageData;
        if (metadata != null) {
            imageData = FirebaseImageMetadataKt.metadataToImageData(metadata);
        } else {
            imageData = null;
        }

      Iterable<FirebaseGoalTaskTemplate> tasks = template.getTasks();
      List<GoalTaskTemplate> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(tasks, 10));

      FirebaseGoalTaskTemplate firebaseGoalTaskTemplate;
      // Tasks keep their stored order. The update clause maps each task after it is read, and any
      // exception from a task propagates.
      for (Iterator iterator = tasks.iterator(); iterator.hasNext(); list.add(GoalTaskTemplateMapper.toDomainGoalTaskTemplate(firebaseGoalTaskTemplate))) {
        firebaseGoalTaskTemplate = (FirebaseGoalTaskTemplate) iterator.next();
      }

      // Only the entry under this one fixed key is consulted; categories stored under other keys
      // of the wheel categories map are ignored.
      Map<String, Boolean> wheelCategories = (Map<String,Boolean>)template.getWheelCategories().get("-KRnSRNqjn-H4jC0kLQO");

      // enabled wheel categories mapped to goal kinds, empty when any step yields nothing
      List goalKinds = null;
      Sequence sequence;
      Sequence sequence1;
      Sequence sequence2;
      Sequence sequence3;
        if (wheelCategories != null) {
          Set<Map.Entry<String, Boolean>> entries = wheelCategories.entrySet();
          if (entries != null) {
            // The sequence is lazy, so filtering true values, taking keys and mapping each to a
            // GoalKind run in one pass when toList is called. mapNotNull drops any key whose
            // lookup returns null.
            sequence = CollectionsKt.asSequence(entries);
            if (sequence != null) {
              sequence1 = SequencesKt.filter(sequence, EntryValueSelector.INSTANCE);
              if (sequence1 != null) {
                sequence2 = SequencesKt.map(sequence1, EntryKeySelector.INSTANCE);
                if (sequence2 != null) {
                  sequence3 = SequencesKt.mapNotNull(sequence2, WheelCategoryIdMapper.INSTANCE);
                  if (sequence3 != null) {
                    goalKinds = SequencesKt.toList(sequence3);
                  }
                }
              }
            }
          }
        }

      if (goalKinds == null) {
        goalKinds = CollectionsKt.emptyList();
      }

      String id = template.getId();
      String title = template.getTitle();
      String description = template.getDescription();
      // The domain flag is the inverse of the stored public flag.
      boolean private_ = !template.isPublic();
      Map<String, Boolean> contentTags = template.getContentTags();
      Map<String, Boolean> map = new LinkedHashMap<>();


         // Tags keep map iteration order, so entries a:true, b:false, c:true give the tag list a,
         // c. A null value fails unboxing with NullPointerException.
         for (Map.Entry element : contentTags.entrySet()) {
            if (((Boolean) element.getValue()).booleanValue()) {
               map.put((String) element.getKey(), (Boolean) element.getValue());
            }
         }
        Collection<String> tagNames = new ArrayList(map.size());

         for (Object item : map.entrySet()) {
            tagNames.add((String)((Map.Entry)item).getKey());
         }

        List<String> tags = (List<String>)tagNames;
        boolean numberOfParticipantsPublic = template.isNumberOfParticipantsPublic();
        return new IxdaLor(id, title, description, languageId, imageData, list, private_, goalKinds, tags, numberOfParticipantsPublic);
   }
}
