/*
 * Pointer hit-test strategy for Compose layout nodes: priority 16, every node is a target, and
 * hitTest passes its arguments straight to the layout node. interceptsHit and isPointerEligible
 * walk modifier nodes carrying kind bit 0x10. They open delegating nodes into their matching
 * children and keep extra children in a NodeList until takeNext hands them back.
 */
package unnamed;

public final class NodeVisitor implements PointerHitTester {

	@Override
	public final int getPriority() {
		return 16;
	}

	@Override
	public final boolean isHitTarget(androidx.compose.ui.node.h layoutNode) {
		return true;
	}

	@Override
	public final void hitTest(androidx.compose.ui.node.h layoutNode, long j, HitTestResult hitTestResult, int i, boolean z) {
		layoutNode.A(j, hitTestResult, i, z);
	}

	@Override
	public final boolean interceptsHit(HitTestResult hitTestResult, androidx.compose.ui.node.h hitTestable) {
		androidx.compose.ui.node.l coordinator = hitTestable.C0.d;
		coordinator.getClass();
		ModifierNode nodeChain = coordinator.g1(PointerNodeKind.mask(16));
		// Only an attached chain is searched; an unattached tail at this point raises an
		// illegal-state error.
		if (nodeChain != null && nodeChain.isAttached) {
			if (!nodeChain.tail.isAttached) {
				ThrowHelpers.throwIllegalState("visitLocalDescendants called on an unattached node");
			}
			ModifierNode tail = nodeChain.tail;
			if ((tail.aggregateKinds & 0x10) != 0) {
				for (; tail != null; tail = tail.nextChild) {
					if ((tail.kindSet & 0x10) != 0) {
						ModifierNode node = tail;
						NodeList delegate = null;
						while (node != null) {
							if (node instanceof PointerInputHandler) {
								if (((PointerInputHandler) node).interceptsPointerEvents()) {
									// hitDepth becomes the index of the last recorded hit; with
									// three hits it is 2.
									hitTestResult.hitDepth = hitTestResult.hits.size - 1;
									return true;
								}
							} else if ((node.kindSet & 0x10) != 0 && node instanceof DelegatingNode) {
								ModifierNode child = ((DelegatingNode) node).child;
								int i2 = 0;
								// The first matching child becomes the next node directly. From
								// the second match on, the pending node and each further child go
								// into the list. With matching children A, B and C, all three end
								// up in the list.
								for (; child != null; child = child.nextChild) {
									if ((child.kindSet & 0x10) != 0) {
										if (++i2 == 1) {
											node = child;
										} else {
											if (delegate == null) {
												delegate = new NodeList(new ModifierNode[16]);
											}
											if (node != null) {
												delegate.add(node);
												node = null;
											}
											delegate.add(child);
										}
									}
								}
								// A single matching child is visited directly without using the stack.
								if (i2 == 1) {
									continue;
								}
							}
							node = NodeUtils.takeNext(delegate);
						}
					}
				}
			}
		}
		return false;
	}

	@Override
	public final boolean isPointerEligible(ModifierNode node) {
		NodeList recurse = null;
		while (true) {
			int i2 = 0;
			if (node == null) {
				return false;
			}
			if (node instanceof PointerInputHandler) {
				((PointerInputHandler) node).onPointerFinished();
			} else if ((node.kindSet & 0x10) != 0 && node instanceof DelegatingNode) {
				for (ModifierNode tail = ((DelegatingNode) node).child; tail != null; tail = tail.nextChild) {
					if ((tail.kindSet & 0x10) != 0) {
						if (++i2 == 1) {
							node = tail;
						} else {
							if (recurse == null) {
								recurse = new NodeList(new ModifierNode[16]);
							}
							if (node != null) {
								recurse.add(node);
								node = null;
							}
							recurse.add(tail);
						}
					}
				}
				if (i2 == 1) {
					continue;
				}
			}
			node = NodeUtils.takeNext(recurse);
		}
	}
}
