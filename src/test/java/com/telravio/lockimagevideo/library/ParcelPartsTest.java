/*
 * Checks that TokenParcel survives a parcel round trip with a null middle value. It also checks
 * that FieldDescriptor equality and toString account for attached annotation properties, and pins
 * the delayed work tracker's log tag.
 */
package com.telravio.lockimagevideo.library;

import static org.junit.Assert.*;

import android.os.Parcel;
import app.descriptor.FieldDescriptor;
import app.model.TokenParcel;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import work.delayed.DelayedWorkTracker;

@RunWith(RobolectricTestRunner.class)
public class ParcelPartsTest {

    /**
     * Runtime retention is required for getAnnotation to find the tag on the test method.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {
    }

    @Test
    @Tag
    public void parcelsDescriptorsAndWorkTag() throws Exception {
        Parcel parcel = Parcel.obtain();
        new TokenParcel("a", null, "third").writeToParcel(parcel, 0);
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        TokenParcel read = TokenParcel.CREATOR.createFromParcel(parcel);
        assertEquals("a null third", read.firstValue + " " + read.secondValue + " " + read.thirdValue);
        // The reader stops at the object's end, leaving what follows it.
        assertEquals(99, parcel.readInt());

        Tag tag = getClass().getMethod("parcelsDescriptorsAndWorkTag").getAnnotation(Tag.class);
        // Two bare descriptors with the same name compare equal, while one carrying the annotation
        // as a property does not.
        FieldDescriptor built = FieldDescriptor.builderFor("count").withProperty(tag).build();
        assertEquals(FieldDescriptor.withName("count"), FieldDescriptor.builderFor("count").build());
        assertNotEquals(FieldDescriptor.withName("count"), built);
        assertEquals("FieldDescriptor{name=count, properties=[" + tag + "]}", built.toString());
        assertEquals("WM-DelayedWorkTracker", DelayedWorkTracker.LOG_TAG);
    }
}
