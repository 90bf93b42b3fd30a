/*
 * Reports whether a class itself declares an annotation whose text form begins with the Takumi
 * annotation name.
 */
package bravivan.Takumi.api;

import java.lang.annotation.Annotation;

public class TakumiAPI {
 public static boolean isTakumi(Class c){
		for(Annotation a : c.getDeclaredAnnotations()){
			if(a.toString().startsWith("@bravivan.Takumi.network.Takumi")){
				return true;
			}
		}
		return false;
	}
}
