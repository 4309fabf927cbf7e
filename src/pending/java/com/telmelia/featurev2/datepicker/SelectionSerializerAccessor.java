package com.telmelia.featurev2.datepicker;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Builds a kotlinx.serialization SealedClassSerializer for DatePicker.Selection that covers its
 * Range and Single subclasses, each backed by its shared serializer. Every call makes a new
 * serializer object; only the accessor itself is a singleton.
 */
public final class SelectionSerializerAccessor {
  public static final SelectionSerializerAccessor INSTANCE = new SelectionSerializerAccessor();

  public final KSerializer<DatePicker.Selection> serializer() {
    KClass baseClass = Reflection.getOrCreateKotlinClass(DatePicker.Selection.class);
    KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(DatePicker.Selection.Range.class), Reflection.getOrCreateKotlinClass(DatePicker.Selection.Single.class)};
    // Position matters: entry i serializes subclasses[i], so Range comes first and Single second.
    KSerializer[] subclassSerializers = new KSerializer[]{RangeSerializer.INSTANCE, SingleSerializer.INSTANCE};
    return new SealedClassSerializer("com.telmelia.featurev2.datepicker.DatePicker.Selection", baseClass, subclasses, subclassSerializers, new Annotation[0]);
  }
}
