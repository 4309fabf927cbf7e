/*
 * Declares argument definitions for GraphQL mutation fields, and the ObjectType named Mutation, as
 * static finals built once when the class is initialized. Each argument goes through Apollo's
 * CompiledArgumentDefinition builder with only a name: input, taskId, id or noteId. Field
 * initializers and the static block run in textual order. That places the two unkept builds
 * between inputArg25 and inputArg26, and the type after every argument. The class has no instance
 * members, so it is read only through its static fields.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * Being abstract keeps the holder from being instantiated directly, and nothing here needs an
 * instance.
 */
public abstract class MutationSchema {
  /**
   * If any builder call here throws, class initialization fails and later uses of the class raise
   * errors, because static initializers run only once.
   */
  public static final CompiledArgumentDefinition inputArg1 = new CompiledArgumentDefinition.Builder("input").build();

  /**
   * Definitions with the same name are not shared: each field gets its own builder call, so
   * editing one call leaves every other field as it was.
   */
  public static final CompiledArgumentDefinition inputArg2 = new CompiledArgumentDefinition.Builder("input").build();

  /**
   * taskId arguments are mixed in among the input ones rather than grouped, so each numbered
   * suffix follows its position in the declarations.
   */
  public static final CompiledArgumentDefinition taskIdArg1 = new CompiledArgumentDefinition.Builder("taskId").build();

  public static final CompiledArgumentDefinition inputArg3 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition taskIdArg2 = new CompiledArgumentDefinition.Builder("taskId").build();

  public static final CompiledArgumentDefinition inputArg4 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg5 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition taskIdArg3 = new CompiledArgumentDefinition.Builder("taskId").build();

  public static final CompiledArgumentDefinition taskIdArg4 = new CompiledArgumentDefinition.Builder("taskId").build();

  public static final CompiledArgumentDefinition inputArg6 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition taskIdArg5 = new CompiledArgumentDefinition.Builder("taskId").build();

  public static final CompiledArgumentDefinition inputArg7 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg8 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg9 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg10 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg11 = new CompiledArgumentDefinition.Builder("input").build();

  /**
   * The first three id arguments sit together here; idArg4 comes later, after the static block.
   */
  public static final CompiledArgumentDefinition idArg1 = new CompiledArgumentDefinition.Builder("id").build();

  public static final CompiledArgumentDefinition idArg2 = new CompiledArgumentDefinition.Builder("id").build();

  public static final CompiledArgumentDefinition idArg3 = new CompiledArgumentDefinition.Builder("id").build();

  /**
   * Input arguments from here through inputArg25 are broken only by noteIdArg, which sits between
   * inputArg21 and inputArg22.
   */
  public static final CompiledArgumentDefinition inputArg12 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg13 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg14 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg15 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg16 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg17 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg18 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg19 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg20 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg21 = new CompiledArgumentDefinition.Builder("input").build();

  /**
   * This is the only noteId argument in the class.
   */
  public static final CompiledArgumentDefinition noteIdArg = new CompiledArgumentDefinition.Builder("noteId").build();

  public static final CompiledArgumentDefinition inputArg22 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg23 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg24 = new CompiledArgumentDefinition.Builder("input").build();

  /**
   * This is the last field initialized before the static block runs; none of these builds reads
   * another field, so moving fields across the block changes only the build order.
   */
  public static final CompiledArgumentDefinition inputArg25 = new CompiledArgumentDefinition.Builder("input").build();

  // Two arguments that are built but not kept in any field.
  static {
    // The results are dropped, so removing or moving these two calls changes no field value here.
    new CompiledArgumentDefinition.Builder("input").build();
    new CompiledArgumentDefinition.Builder("input").build();
  }

  public static final CompiledArgumentDefinition inputArg26 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg27 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg28 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg29 = new CompiledArgumentDefinition.Builder("input").build();

  /**
   * idArg4 is declared among input arguments after the static block, unlike the earlier group of
   * three id arguments.
   */
  public static final CompiledArgumentDefinition idArg4 = new CompiledArgumentDefinition.Builder("id").build();

  public static final CompiledArgumentDefinition inputArg30 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg31 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg32 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg33 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg34 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg35 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg36 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg37 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg38 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg39 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition inputArg40 = new CompiledArgumentDefinition.Builder("input").build();

  /**
   * inputArg41 is the last numbered field; the named fields after it use the same input name and
   * the same kind of builder call.
   */
  public static final CompiledArgumentDefinition inputArg41 = new CompiledArgumentDefinition.Builder("input").build();
  /** The input arguments of contactCreateTemplateItem and contactUpdateTemplateItem, under the names their selections read. */
  public static final CompiledArgumentDefinition contactCreateTemplateItemInput = new CompiledArgumentDefinition.Builder("input").build();
  /**
   * This is built apart from contactCreateTemplateItemInput, although both carry the name input.
   */
  public static final CompiledArgumentDefinition contactUpdateTemplateItemInput = new CompiledArgumentDefinition.Builder("input").build();
  /** The `input` argument definition, under the name the voice-call and contact-note selections read it by. */
  public static final CompiledArgumentDefinition inputArgument = new CompiledArgumentDefinition.Builder("input").build();
  /** conversationMarkAsUndone's input argument (the conversationId input, as conversationMarkAsDone's), under the name its selections read. */
  public static final CompiledArgumentDefinition conversationIdArgument = new CompiledArgumentDefinition.Builder("input").build();

  /** The input argument of conversationMarkAsUnreadBulk. */
  public static final CompiledArgumentDefinition responseFieldInfo = new CompiledArgumentDefinition.Builder("input").build();

  /**
   * The type is built last, with no key fields, interfaces or embedded fields. None of the
   * argument fields above are passed to it here.
   */
  public static final ObjectType mutationType =
      new ObjectType(
          "Mutation",
          CollectionsKt.emptyList(),
          CollectionsKt.emptyList(),
          CollectionsKt.emptyList());
}
