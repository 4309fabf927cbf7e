package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Argument definitions and the type definition for "Mutation". Many fields share the names
 * "input", "taskId" or "id", but each is its own instance, so only identity tells them apart.
 * Reordering the fields changes the order in which these instances are created.
 */
public abstract class MutationSchema {
  /**
   * Static fields and the static block run in textual order, so this is the first
   * ArgumentDefinition built when the class initialises.
   */
  public static final ArgumentDefinition inputArg1 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg2 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition taskIdArg1 = new ArgumentDefinition("taskId", 0);

  public static final ArgumentDefinition inputArg3 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition taskIdArg2 = new ArgumentDefinition("taskId", 0);

  public static final ArgumentDefinition inputArg4 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg5 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition taskIdArg3 = new ArgumentDefinition("taskId", 0);

  public static final ArgumentDefinition taskIdArg4 = new ArgumentDefinition("taskId", 0);

  public static final ArgumentDefinition inputArg6 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition taskIdArg5 = new ArgumentDefinition("taskId", 0);

  public static final ArgumentDefinition inputArg7 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg8 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg9 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg10 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg11 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition idArg1 = new ArgumentDefinition("id", 0);

  public static final ArgumentDefinition idArg2 = new ArgumentDefinition("id", 0);

  public static final ArgumentDefinition idArg3 = new ArgumentDefinition("id", 0);

  public static final ArgumentDefinition inputArg12 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg13 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg14 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg15 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg16 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg17 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg18 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg19 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg20 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg21 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition noteIdArg = new ArgumentDefinition("noteId", 0);

  public static final ArgumentDefinition inputArg22 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg23 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg24 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg25 = new ArgumentDefinition("input", 0);

  // Two arguments that are built but not kept in any field.
  static {
    // These two are created between inputArg25 and inputArg26 because the block sits between those
    // fields. Moving the block moves their place in the creation order.
    new ArgumentDefinition("input", 0);
    new ArgumentDefinition("input", 0);
  }

  public static final ArgumentDefinition inputArg26 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg27 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg28 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg29 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition idArg4 = new ArgumentDefinition("id", 0);

  public static final ArgumentDefinition inputArg30 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg31 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg32 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg33 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg34 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg35 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg36 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg37 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg38 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg39 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg40 = new ArgumentDefinition("input", 0);

  public static final ArgumentDefinition inputArg41 = new ArgumentDefinition("input", 0);

  /**
   * The type is built last and is given two empty lists. None of the argument fields above are
   * passed to it here.
   */
  public static final ObjectTypeDefinition mutationType =
      new ObjectTypeDefinition(
          "Mutation",
          CollectionsKt.emptyList(),
          CollectionsKt.emptyList());
}
