/*
 * Parcelable creator for ValueList: reads an int count and then that many values with readValue,
 * using the caller's class loader or, when none is given, this class's own.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueListParcelCreator implements Parcelable.ClassLoaderCreator {
   public static ValueList read(Parcel parcel, ClassLoader loader) {
      if (loader == null) {
         loader = ValueListParcelCreator.class.getClassLoader();
      }

      int count = parcel.readInt();
      // A zero count returns an empty ValueList without creating a builder; otherwise values are
      // added in parcel order.
      if (count == 0) {
         return new ValueList();
      }

      ListBuilder builder = ListFactories.DEFAULT.builder();

      for(int index = 0; index < count; ++index) {
         builder.add(parcel.readValue(loader));
      }

      return new ValueList(builder.build());
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The one-argument form passes a null loader, so read falls back to this class's loader.
      return read(parcel, null);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ValueList[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return read(parcel, loader);
   }
}
