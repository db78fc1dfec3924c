/*
 * Models one document set as a tree of nested static classes: the set carries its name, serial
 * number, number, year, active flag and creation text, and points to an author, a department and a
 * list of detail rows. The author holds key/value profile entries; the department holds its
 * children and a parent, which holds further children. A caller walks the tree by chaining getters
 * and must check each reference and list for null, since nothing here fills them in.
 */
package com.dravivo.sureportal.models.evvelor;

import java.util.List;

public class GetDocumentSetModel {

    /**
     * Author is a nested AuthorBean object, whereas DocumentSetDetailsBean keeps its own Author as
     * a plain string; the two are not linked.
     */
    private AuthorBean Author;
    /**
     * Children uses the wildcard List<?>, so elements come back as Object and nothing but null can
     * be added through this reference; callers cast each element after checking its type.
     */
    private List<?> Children;
    /**
     * Created is text, not a date type, so parsing and time comparison are left to the reader.
     */
    private String Created;
    private DepartmentBean Department;
    private String Description;
    private String Id;
    private boolean IsActive;
    private String Name;
    private int Number;
    /**
     * Parent is typed Object, so any value or null fits; reading it as a specific type needs an
     * instanceof check before the cast.
     */
    private Object Parent;
    /**
     * SerialNumber, Number and Year are independent fields; none is computed from the others, so
     * changing one leaves the rest as they were.
     */
    private String SerialNumber;
    private int Year;
    private List<DocumentSetDetailsBean> DocumentSetDetails;

    public AuthorBean getAuthor() {
        return Author;
    }

    public List<?> getChildren() {
        return Children;
    }

    public String getCreated() {
        return Created;
    }

    public DepartmentBean getDepartment() {
        return Department;
    }

    public String getDescription() {
        return Description;
    }

    public String getId() {
        return Id;
    }

    /**
     * Named isIsActive, so name-based property lookup reports a property called isActive, matching
     * setIsActive below.
     */
    public boolean isIsActive() {
        return IsActive;
    }

    public String getName() {
        return Name;
    }

    public int getNumber() {
        return Number;
    }

    public Object getParent() {
        return Parent;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public int getYear() {
        return Year;
    }

    public List<DocumentSetDetailsBean> getDocumentSetDetails() {
        return DocumentSetDetails;
    }

    /**
     * Setter parameters reuse the capitalised field names, so the this. prefix is required;
     * without it each setter would assign the parameter to itself and leave the field unchanged.
     */
    public void setAuthor(AuthorBean Author) {
        this.Author = Author;
    }

    public void setChildren(List<?> Children) {
        this.Children = Children;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public void setDepartment(DepartmentBean Department) {
        this.Department = Department;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setNumber(int Number) {
        this.Number = Number;
    }

    public void setParent(Object Parent) {
        this.Parent = Parent;
    }

    public void setSerialNumber(String SerialNumber) {
        this.SerialNumber = SerialNumber;
    }

    public void setYear(int Year) {
        this.Year = Year;
    }

    public void setDocumentSetDetails(List<DocumentSetDetailsBean> DocumentSetDetails) {
        this.DocumentSetDetails = DocumentSetDetails;
    }

    /**
     * Static nested class, so instances exist without an enclosing GetDocumentSetModel and can be
     * created or set on their own.
     */
    public static class AuthorBean {

        private String Email;
        private String FullName;
        private String Id;
        private String UserName;
        /**
         * Profile entries come as a list of key/value beans; the list may hold several entries
         * with the same ItemKey, as nothing here checks for duplicates.
         */
        private List<UserProfilesBean> UserProfiles;

        public String getEmail() {
            return Email;
        }

        public String getFullName() {
            return FullName;
        }

        public String getId() {
            return Id;
        }

        public String getUserName() {
            return UserName;
        }

        public List<UserProfilesBean> getUserProfiles() {
            return UserProfiles;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public void setUserProfiles(List<UserProfilesBean> UserProfiles) {
            this.UserProfiles = UserProfiles;
        }

        /**
         * Each entry stores an id, a description and one ItemKey/ItemValue pair, both kept as
         * strings whatever the value's meaning.
         */
        public static class UserProfilesBean {

            private String Description;
            private String Id;
            private String ItemKey;
            private String ItemValue;

            public String getDescription() {
                return Description;
            }

            public String getId() {
                return Id;
            }

            public String getItemKey() {
                return ItemKey;
            }

            public String getItemValue() {
                return ItemValue;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setItemKey(String ItemKey) {
                this.ItemKey = ItemKey;
            }

            public void setItemValue(String ItemValue) {
                this.ItemValue = ItemValue;
            }
        }
    }

    /**
     * Department sits in a small tree: it lists its children and names a parent, and that parent
     * in turn lists its own children.
     */
    public static class DepartmentBean {

        private List<ChildrenBeanX> Children;
        private String Id;
        private String Name;
        /**
         * Parent is a typed ParentBean here, unlike the Object-typed Parent fields of the set and
         * of ParentBean itself.
         */
        private ParentBean Parent;

        public List<ChildrenBeanX> getChildren() {
            return Children;
        }

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public ParentBean getParent() {
            return Parent;
        }

        public void setChildren(List<ChildrenBeanX> Children) {
            this.Children = Children;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setParent(ParentBean Parent) {
            this.Parent = Parent;
        }

        /**
         * Child departments carry only id, name and a wildcard children list, so the typed nesting
         * stops one level below the department.
         */
        public static class ChildrenBeanX {

            private List<?> Children;
            private String Id;
            private String Name;

            public List<?> getChildren() {
                return Children;
            }

            public String getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public void setChildren(List<?> Children) {
                this.Children = Children;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * The department's parent repeats the id, name and children shape, adds its own parent
         * field, and uses its own ChildrenBean type for its children.
         */
        public static class ParentBean {

            private List<ChildrenBean> Children;
            private String Id;
            private String Name;
            /**
             * Typed Object, so the chain of typed parents ends here; any value above it is held
             * untyped and must be cast after checking its type.
             */
            private Object Parent;

            public List<ChildrenBean> getChildren() {
                return Children;
            }

            public String getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public Object getParent() {
                return Parent;
            }

            public void setChildren(List<ChildrenBean> Children) {
                this.Children = Children;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setParent(Object Parent) {
                this.Parent = Parent;
            }

            /**
             * Has the same three fields as ChildrenBeanX but is a separate class, so instances of
             * one cannot be put in a list of the other.
             */
            public static class ChildrenBean {

                private List<?> Children;
                private String Id;
                private String Name;

                public List<?> getChildren() {
                    return Children;
                }

                public String getId() {
                    return Id;
                }

                public String getName() {
                    return Name;
                }

                public void setChildren(List<?> Children) {
                    this.Children = Children;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }
            }
        }
    }

    /**
     * Each detail row links an item by ItemId and a ModuleCode string, with author and creation
     * time held as plain strings.
     */
    public static class DocumentSetDetailsBean {

        private String Author;
        private String Created;
        private String Id;
        private String ItemId;
        private String ModuleCode;

        public String getAuthor() {
            return Author;
        }

        public String getCreated() {
            return Created;
        }

        public String getId() {
            return Id;
        }

        public String getItemId() {
            return ItemId;
        }

        public String getModuleCode() {
            return ModuleCode;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public void setCreated(String Created) {
            this.Created = Created;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public void setModuleCode(String ModuleCode) {
            this.ModuleCode = ModuleCode;
        }
    }
}
