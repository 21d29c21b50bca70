/*
 * Immutable display model for one weekly summary statistic: an icon resource id, a required text,
 * an optional sub text and an optional nested Delta. The Delta carries a change value with its own
 * color and icon. Both classes compare and hash every field, and a null subText or delta hashes as
 * 0.
 */
package app.insights;

import nz.p_2;

public final class WeeklySummaryStatModel {
   private final int iconResourceId;
   private final String text;
   private final String subText;
   /**
    * May be null; hashCode maps it to 0, unlike text, which is dereferenced unconditionally.
    */
   private final Delta delta;

   public final int getIconResourceId() {
      return this.iconResourceId;
   }

   public final String getText() {
      return this.text;
   }

   public final String getSubText() {
      return this.subText;
   }

   public final Delta getDelta() {
      return this.delta;
   }

   public WeeklySummaryStatModel(int iconResourceId, String text, String subText, Delta delta) {
      p_2.g(text, "text");
      this.iconResourceId = iconResourceId;
      this.text = text;
      this.subText = subText;
      this.delta = delta;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof WeeklySummaryStatModel)) {
         return false;
      } else {
         WeeklySummaryStatModel other = (WeeklySummaryStatModel)o;
         if (this.iconResourceId != other.iconResourceId) {
            return false;
         } else if (!p_2.b(this.text, other.text)) {
            return false;
         } else if (!p_2.b(this.subText, other.subText)) {
            return false;
         } else {
            return p_2.b(this.delta, other.delta);
         }
      }
   }

   @Override
   public int hashCode() {
      // Nested form of the usual 31 fold: ((31 × iconResourceId + text) × 31 + subText) × 31 +
      // delta, where a null subText or delta contributes 0. For iconResourceId 2, text hash h and
      // both optional fields null, the result is (62 + h) × 961.
      return (((31 * this.iconResourceId + this.text.hashCode()) * 31 + (this.subText == null ? 0 : this.subText.hashCode())) * 31 + (this.delta == null ? 0 : this.delta.hashCode()));
   }

   @Override
   public String toString() {
      return "WeeklySummaryStatModel(iconResourceId=" + this.iconResourceId + ", text=" + this.text + ", subText=" + this.subText + ", delta=" + this.delta + ')';
   }

   /**
    * Immutable change indicator: a required value string plus color and icon ints, all three part
    * of equality and hashing.
    */
   public static final class Delta {
      private final String value;
      private final int color;
      private final int iconResourceId;

      public final String getValue() {
         return this.value;
      }

      public final int getColor() {
         return this.color;
      }

      public final int getIconResourceId() {
         return this.iconResourceId;
      }

      public Delta(String value, int color, int iconResourceId) {
         p_2.g(value, "value");
         this.value = value;
         this.color = color;
         this.iconResourceId = iconResourceId;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof WeeklySummaryStatModel.Delta)) {
            return false;
         } else {
            WeeklySummaryStatModel.Delta other = (WeeklySummaryStatModel.Delta)o;
            if (!p_2.b(this.value, other.value)) {
               return false;
            } else if (this.color != other.color) {
               return false;
            } else {
               return this.iconResourceId == other.iconResourceId;
            }
         }
      }

      @Override
      public int hashCode() {
         // Computes 31 × (31 × value hash + color) + iconResourceId; value is dereferenced
         // directly, so it must be non-null.
         return (31 * (31 * this.value.hashCode() + this.color) + this.iconResourceId);
      }

      @Override
      public String toString() {
         return "Delta(value=" + this.value + ", color=" + this.color + ", iconResourceId=" + this.iconResourceId + ')';
      }
   }
}
