/*
 * Scans the classpath under a root package for annotation types meta-annotated with
 * ClassAnnotation or FieldAnnotation, then for classes carrying one of those class annotations,
 * and fills lookup maps from them. The maps link class names to classes, each class-annotation
 * type to its named classes, each class-annotation instance to its annotated fields, and each
 * class to the getter and setter names that back those fields. init registers the injected
 * GenericProxifier with the Hibernate interceptor and listener registries and then runs scan. The
 * public getters only read the maps, and scan adds to them without clearing, so a second scan
 * merges into earlier results.
 */
package it.unitn.disi.sweb.core.common.utils.annotationframework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.repository.hibernate.HibernateListenerFactory;
import it.unitn.disi.sweb.core.common.repository.hibernate.SwebHibernateInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.stereotype.Component;

/**
 * This class scans the passed package (and its children) looking for class-annotated classes. </br>
 * For each class, it scans for field-annotated field and store them into a proper map.
 */
@Component
public class AnnotationScanner {

	private Logger log = LoggerFactory.getLogger(AnnotationScanner.class);

	//########## Params

	private String rootPackage;

	//########## Instance Vars

	private Set<Class<? extends Annotation>> classAnnotations = new HashSet<Class<? extends Annotation>>();
	/**
	 * Annotation types meta-annotated with FieldAnnotation, collected in scan's first pass
	 * alongside classAnnotations; one annotation type can land in both sets.
	 */
	private Set<Class<? extends Annotation>> fieldAnnotations = new HashSet<Class<? extends Annotation>>();
	private Map<Class<? extends Annotation>, Map<String, Class<? extends AbstractEntity>>> annotationToClassMap
			= new HashMap<Class<? extends Annotation>, Map<String, Class<? extends AbstractEntity>>>();
	/**
	 * Keyed by fully qualified class name; AbstractProxifier.instantiate resolves Hibernate entity
	 * names through getClass.
	 */
	private Map<String, Class<? extends AbstractEntity>> classMap = new HashMap<String, Class<? extends AbstractEntity>>();
	/**
	 * Keyed by the annotation instance on the class, not by the class, so two classes whose
	 * annotations have equal members (per Annotation.equals) share one inner map.
	 */
	private Map<Annotation, Map<Class<? extends Annotation>, Map<String, Field>>> classToAnnotationFieldMap
			= new HashMap<Annotation, Map<Class<? extends Annotation>, Map<String, Field>>>();
	/**
	 * Per class-annotation instance, field name to field, after resolving same-named fields
	 * between subclass and superclass.
	 */
	private Map<Annotation, Map<String, Field>> annotationFieldsMap = new HashMap<Annotation, Map<String, Field>>();
	/**
	 * Per class, getter method name to the annotated field it reads; only public getters found by
	 * getMethod are recorded.
	 */
	private Map<Class<? extends AbstractEntity>, Map<String, Field>> getterMap
			= new HashMap<Class<? extends AbstractEntity>, Map<String, Field>>();
	/**
	 * Per class, setter method name to field; the setter must take exactly the field's declared
	 * type.
	 */
	private Map<Class<? extends AbstractEntity>, Map<String, Field>> setterMap
			= new HashMap<Class<? extends AbstractEntity>, Map<String, Field>>();

	/**
	 * Registered with the Hibernate interceptor and listener factory in init, before scanning.
	 */
	@Autowired
	private GenericProxifier proxifier;

	/**
	 * Falls back to the default package when the property is not defined.
	 */
	@Value("${AnnotationScanner.rootPackage:it.unitn.disi.sweb}")
	public synchronized void setRootPackage(String rootPackage) {
		this.rootPackage = rootPackage;
	}

	//########## Init

	@PostConstruct
	private void init() {
		SwebHibernateInterceptor.addInterceptor(proxifier);
		HibernateListenerFactory.addListener(IProxifiableObject.class, proxifier);
		scan();
	}

	/**
	 * Runs two classpath passes: the first finds the framework's annotation types, the second
	 * finds classes carrying the collected class annotations.
	 */
	public synchronized void scan() {
		try {

			// The default provider only accepts concrete classes, so this subclass is needed for
			// annotation types to be returned at all.
			ExtendedProvider annScanner = new ExtendedProvider(false);
			annScanner.addIncludeFilter(new AnnotationTypeFilter(FieldAnnotation.class));
			annScanner.addIncludeFilter(new AnnotationTypeFilter(ClassAnnotation.class));
			for (BeanDefinition bean : annScanner.findCandidateComponents(rootPackage)) {
				Class<?> cls = Class.forName(bean.getBeanClassName());
				// Only annotation types are kept; other matching types are ignored here.
				if (cls.isAnnotation()) {
					if (cls.isAnnotationPresent(ClassAnnotation.class)) {
						classAnnotations.add((Class<? extends Annotation>) cls);
					}
					if (cls.isAnnotationPresent(FieldAnnotation.class)) {
						fieldAnnotations.add((Class<? extends Annotation>) cls);
					}
				}
			}
			if (log.isDebugEnabled()) {
				log.debug("Class annotations: " + classAnnotations);
				log.debug("Field annotations: " + fieldAnnotations);
			}

			// A plain provider is enough here because the targets are concrete classes; with no
			// class annotations collected it has no include filters and finds nothing.
			ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
			for (Class<? extends Annotation> cls : classAnnotations) {
				scanner.addIncludeFilter(new AnnotationTypeFilter(cls));
			}

			for (BeanDefinition bean : scanner.findCandidateComponents(rootPackage)) {
				// Unchecked cast: a matching class that does not extend AbstractEntity is still
				// stored under this type.
				Class<? extends AbstractEntity> cls = (Class<? extends AbstractEntity>) Class.forName(bean.getBeanClassName());

				//Check class annotation
				String name = null;
				Annotation aInst = null;
				Class<? extends Annotation> aClass = null;
				// The first present annotation whose targetTypes accepts the class wins; the set
				// is a HashSet, so with several candidates the choice follows its iteration order.
				for (Class<? extends Annotation> an : classAnnotations) {
					if (cls.isAnnotationPresent(an)) {
						ClassAnnotation annotation = an.getAnnotation(ClassAnnotation.class);

						boolean skip = true;
						// Unlike field annotations, an empty targetTypes here rejects every class.
						for (Class<?> allowed : annotation.targetTypes()) {
							if (allowed.isAssignableFrom(cls)) {
								skip = false;
								break;
							}
						}
						if (!skip) {
							// ClassAnnotation.value names the member to read, "value" by default,
							// so @Foo("bar") yields the name "bar" via reflection and toString.
							String nameField = an.getAnnotation(ClassAnnotation.class).value();
							aInst = cls.getAnnotation(an);
							name = an.getMethod(nameField).invoke(aInst).toString();
							aClass = an;
							break;
						} else if (log.isDebugEnabled()) {
							log.debug("Skipping " + cls.getName() + ", expected: "
									+ Arrays.toString(annotation.targetTypes()));
						}
					}
				}
				// Classes with no accepted class annotation are not added to any map.
				if (name != null) {
					Map<String, Class<? extends AbstractEntity>> map = annotationToClassMap.get(aClass);
					if (map == null) {
						map = new HashMap<String, Class<? extends AbstractEntity>>();
						annotationToClassMap.put(aClass, map);
					}
					classMap.put(cls.getName(), cls);
					map.put(name, cls);

					//Check field annotations
					List<Field> fields = findFields(cls);

					// The field maps are looked up by the annotation instance, matching the key
					// used by getAnnotation and getAnnotationFields.
					Map<Class<? extends Annotation>, Map<String, Field>> annFieldMap = classToAnnotationFieldMap
							.get(aInst);
					if (annFieldMap == null) {
						annFieldMap = new HashMap<Class<? extends Annotation>, Map<String, Field>>();
						classToAnnotationFieldMap.put(aInst, annFieldMap);
					}
					Map<String, Field> fieldNames = annotationFieldsMap.get(aInst);
					if (fieldNames == null) {
						fieldNames = new HashMap<String, Field>();
						annotationFieldsMap.put(aInst, fieldNames);
					}

					Map<String, Field> getNames = getterMap.get(cls);
					if (getNames == null) {
						getNames = new HashMap<String, Field>();
						getterMap.put(cls, getNames);
					}
					Map<String, Field> setNames = setterMap.get(cls);
					if (setNames == null) {
						setNames = new HashMap<String, Field>();
						setterMap.put(cls, setNames);
					}
					// Every pair of collected field and present field-annotation type is handled,
					// so a field with two framework annotations is registered under both.
					for (Field field : fields) {
						for (Class<? extends Annotation> aField : fieldAnnotations) {
							if (field.isAnnotationPresent(aField)) {
								FieldAnnotation annotation = aField.getAnnotation(FieldAnnotation.class);

								boolean skip = true;
								for (Class<?> allowed : annotation.targetTypes()) {
									if (allowed.isAssignableFrom(field.getType())) {
										skip = false;
										break;
									}
								}
								// An empty targetTypes accepts any field type; a non-empty list
								// with no assignable entry skips the field.
								if (skip && annotation.targetTypes().length > 0) {
									if (log.isDebugEnabled()) {
										log.debug("Skipping " + field.getType() + ", expected: "
												+ Arrays.toString(annotation.targetTypes()));
									}
									continue;
								}

								Map<String, Field> tmpAnn = annFieldMap.get(aField);
								if (tmpAnn == null) {
									tmpAnn = new HashMap<String, Field>();
									annFieldMap.put(aField, tmpAnn);
								}

								// findFields lists subclass fields before superclass ones, so when
								// B extends A and both declare "name", B.name is recorded first
								// and A.name arrives here as the overridden one.
								String fName = field.getName();
								String annName = getAnnotationName(field, aField);
								Field other = fieldNames.get(fName);
								if (other != null && !field.equals(other)) {
									// The incoming field's declaring class is a supertype of the
									// recorded one, so it is skipped, including its getter and
									// setter checks, though tmpAnn was already created.
									if (field.getDeclaringClass().isAssignableFrom(other.getDeclaringClass())) {
										if (log.isDebugEnabled()) {
											log.debug("Skipping " + field.getDeclaringClass().getName() + "." + field.getName()
													+ " because it's overridden by " + other.getDeclaringClass().getName() + "."
													+ other.getName());
										}
										continue;
									} else {
										if (log.isDebugEnabled()) {
											log.debug("Skipping " + other.getDeclaringClass().getName() + "." + other.getName()
													+ " because it's overridden by " + field.getDeclaringClass().getName() + "."
													+ field.getName());
										}
										// Replaces the recorded field only when the new field's
										// class does not sit above the recorded one.
										fieldNames.put(fName, field);
									}
								} else {
									fieldNames.put(fName, field);
								}

								// Keys here are annotation names, not field names; two distinct
								// fields with the same annotation name keep the first and only log
								// a warning.
								other = tmpAnn.get(annName);
								if (other != null && !field.equals(other)) {
									log.warn("Duplicate name: " + cls.getSimpleName() + "@" + aField.getSimpleName()
											+ " : " + other.getDeclaringClass().getName() + "." + other.getName()
											+ " and " + field.getDeclaringClass().getName() + "." + field.getName()
											+ " have the same name: " + annName
											+ ". The second one will be ignored");
								} else {
									tmpAnn.put(annName, field);
								}

								//Check for getter and setters
								//TODO: we are checking also final fields
								if (Character.isLowerCase(fName.charAt(0))) {
									String getName = "get" + Character.toUpperCase(fName.charAt(0)) + fName.substring(1);
									String setName = "set" + Character.toUpperCase(fName.charAt(0)) + fName.substring(1);
									try {
										// getMethod also finds inherited public methods; a missing
										// getter logs a warning, a missing setter only a debug
										// message.
										cls.getMethod(getName);
										getNames.put(getName, field);
									} catch (NoSuchMethodException ex) {
										log.warn("The " + cls.getSimpleName() + "." + field.getName() + " field doesn't have a getter");
									}
									try {
										cls.getMethod(setName, field.getType());
										setNames.put(setName, field);
									} catch (NoSuchMethodException ex) {
										if (log.isDebugEnabled()) {
											log.debug("The " + cls.getSimpleName() + "." + field.getName() + " field doesn't have a setter");
										}
									}
								}
							}
						}
					}
				}
			}
			if (log.isDebugEnabled()) {
				debugFrameworkAnnotations();
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void debugFrameworkAnnotations() {
		// Debug map class
		log.debug("Classes Map:");
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<Class<? extends Annotation>, Map<String, Class<? extends AbstractEntity>>> entry
				: annotationToClassMap.entrySet()) {
			// The "%n" markers become line separators when String.format is applied to the
			// finished text.
			builder.append("%n").append(entry.getKey().getName());
			for (Map.Entry<String, Class<? extends AbstractEntity>> annMap : entry.getValue().entrySet()) {
				builder.append("%n  Name: ").append(annMap.getKey())
						.append(", Class: ").append(annMap.getValue().getName());
			}
		}
		log.debug(String.format(builder.toString()));

		// Debug attribute fields
		log.debug("Attribute Fields Map:");
		builder = new StringBuilder();
		for (Map.Entry<Annotation, Map<Class<? extends Annotation>, Map<String, Field>>> entry
				: classToAnnotationFieldMap.entrySet()) {
			builder.append("%n").append(entry.getKey());
			for (Map.Entry<Class<? extends Annotation>, Map<String, Field>> annMap : entry.getValue().entrySet()) {
				builder.append("%n  ").append(annMap.getKey().getName());
				for (Map.Entry<String, Field> fieldMap : annMap.getValue().entrySet()) {
					builder.append("%n    Name: ").append(fieldMap.getKey()).append(", Field: ").append(fieldMap.getValue());
				}
			}
		}
		log.debug(String.format(builder.toString()));

		// Debug getter fields
		log.debug("Getter Fields Map:");
		builder = new StringBuilder();
		// This section prints annotationFieldsMap, the per-annotation field-name map.
		for (Map.Entry<Annotation, Map<String, Field>> entry : annotationFieldsMap.entrySet()) {
			builder.append("%n").append(entry.getKey());
			for (Map.Entry<String, Field> annMap : entry.getValue().entrySet()) {
				builder.append("%n  Name: ").append(annMap.getKey()).append(", Field: ").append(annMap.getValue());
			}
		}
		log.debug(String.format(builder.toString()));
	}

	//########## Utility methods

	/**
	 * Retrieve the annotation of the given field.
	 *
	 * @param <T> the annotation type
	 * @param cls the class containing the field
	 * @param ann the annotation type we're looking for
	 * @param name the field name
	 * 
	 * @return the annotation, null otherwise
	 */
	public <T extends Annotation> T getAnnotation(Class<? extends AbstractEntity> cls, Class<T> ann, String name) {
		// Tries each class annotation present on cls, then looks up the field by its annotation
		// name, not its Java field name, under the given field-annotation type.
		for (Class<? extends Annotation> aClass : classAnnotations) {
			if (cls.isAnnotationPresent(aClass)) {
				Map<Class<? extends Annotation>, Map<String, Field>> tmp = classToAnnotationFieldMap
						.get(cls.getAnnotation(aClass));
				if (tmp != null) {
					Map<String, Field> tmp2 = tmp.get(ann);
					if (tmp2 != null) {
						Field f = tmp2.get(name);
						if (f != null) {
							return f.getAnnotation(ann);
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Find the name related to the annotation applied on the given field.
	 *
	 * @param field the field
	 * 
	 * @return the annotation name, null otherwise
	 */
	public String getAnnotationName(Field field) {
		// Takes the first field annotation present, in HashSet order, when a field has several.
		for (Class<? extends Annotation> ann : fieldAnnotations) {
			if (field.isAnnotationPresent(ann)) {
				return getAnnotationName(field, ann);
			}
		}
		return null;
	}

	/**
	 * Find the name related to the annotation applied on the given field.
	 *
	 * @param field the field
	 * @param aField the annotation to look for
	 * 
	 * @return the annotation name, or the field name if the annotation name is empty
	 */
	private String getAnnotationName(Field field, Class<? extends Annotation> aField) {
		String fName = field.getName();
		// Reads the member named by FieldAnnotation.value; an empty result falls back to the field
		// name, so @Attr("") on "title" yields "title".
		String nameMethod = aField.getAnnotation(FieldAnnotation.class).value();
		try {
			String annName = aField.getMethod(nameMethod).invoke(field.getAnnotation(aField)).toString();
			if (annName.isEmpty()) {
				annName = fName;
			}
			return annName;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Find all the fields with framework annotations.
	 *
	 * @param cls the class
	 * 
	 * @return the list of fields
	 */
	private List<Field> findFields(Class<?> cls) {
		List<Field> list = new ArrayList<Field>();
		// Walks from cls up the superclass chain and stops at the first class without a class
		// annotation, so fields above an unannotated ancestor are never collected.
		do {
			boolean absent = true;
			for (Class<? extends Annotation> ann : classAnnotations) {
				if (cls.isAnnotationPresent(ann)) {
					absent = false;
					break;
				}
			}
			if (absent) {
				return list;
			}

			for (Field f : cls.getDeclaredFields()) {
				absent = true;
				for (Class<? extends Annotation> ann : fieldAnnotations) {
					if (f.isAnnotationPresent(ann)) {
						absent = false;
						break;
					}
				}
				if (!absent) {
					list.add(f);
				}
			}
			// Moving upward after each class keeps subclass fields ahead of superclass fields,
			// which scan's override check depends on.
			cls = cls.getSuperclass();
		} while (cls != null);
		return list;
	}

	//########## Getters

	/**
	 * Return all classes that has the given annotation as value.
	 *
	 * @param annotation the annotation
	 * 
	 * @return the list of classes
	 */
	public Map<String, Class<? extends AbstractEntity>> getClasses(Class<? extends Annotation> annotation) {
		// Null when no class carries that annotation; otherwise the internal map itself is
		// returned.
		return annotationToClassMap.get(annotation);
	}

	/**
	 * Return field annotated from the given field annotation in the given class.
	 *
	 * @param classAnnotation the class annotation
	 * @param fieldAnnotation the field annotation
	 * 
	 * @return the list of fields
	 */
	public Map<String, Field> getAnnotationFields(Annotation classAnnotation, Class<? extends Annotation> fieldAnnotation) {
		// Null when either the annotation instance or the field-annotation type has no entry.
		Map<Class<? extends Annotation>, Map<String, Field>> tmp = classToAnnotationFieldMap.get(classAnnotation);
		if (tmp != null) {
			return tmp.get(fieldAnnotation);
		} else {
			return null;
		}
	}

	/**
	 * Return all the field with framework annotations from the given annotation.
	 *
	 * @param classAnnotation the class annotation
	 * 
	 * @return the list of fields
	 */
	public Map<String, Field> getFields(Annotation classAnnotation) {
		// Null for an annotation instance that no scanned class carried.
		return annotationFieldsMap.get(classAnnotation);
	}

	/**
	 * Check if there is a field used by the given getter method name.
	 *
	 * @param cls the class
	 * @param methodName the method name
	 * 
	 * @return the field, null otherwise.
	 */
	public Field getGetterField(Class<? extends AbstractEntity> cls, String methodName) {
		// Null when the class was not scanned or the name was never recorded as a getter.
		Map<String, Field> tmp = getterMap.get(cls);
		if (tmp != null) {
			return tmp.get(methodName);
		} else {
			return null;
		}
	}

	/**
	 * Check if there is a field used by the given setter method name.
	 *
	 * @param cls the class
	 * @param methodName the method name
	 * 
	 * @return the field, null otherwise.
	 */
	public Field getSetterField(Class<? extends AbstractEntity> cls, String methodName) {
		// Same lookup as getGetterField against the setter map.
		Map<String, Field> tmp = setterMap.get(cls);
		if (tmp != null) {
			return tmp.get(methodName);
		} else {
			return null;
		}
	}

	/**
	 * Expects a fully qualified name as produced by Class.getName; unknown names give null.
	 */
	public Class<? extends AbstractEntity> getClass(String name) {
		return classMap.get(name);
	}

	//########## Inner Classes 

	/**
	 * Extended provider for additional filtering.
	 */
	private static class ExtendedProvider extends ClassPathScanningCandidateComponentProvider {

		public ExtendedProvider(boolean useDefaultFilters) {
			super(useDefaultFilters);
		}

		@Override
		protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
			// Accepts any top-level or static nested type, including interfaces and annotation
			// types, which the default check would reject.
			return beanDefinition.getMetadata().isIndependent();
		}

	}

}
